package nl.elletec.videoplayer.model

import nl.elletec.videoplayer.rtlxl.R

/**
 * Get nicam models from the age recommendation and reasons with their related accessibility text.
 */
fun getNicamList(ageRecommendation: String?, reasons: List<String?>?) = buildList {
    // Add the age recommendation.
    ageRecommendation?.toNicamModel()?.let { add(it) }

    // Add a model for each known reason.
    reasons?.forEach { reason ->
        if (reason != null) {
            // Reasons that toNicamModel does not recognise give null and are skipped, so the list
            // holds only known codes: the age recommendation first, then reasons in input order.
            // Duplicate reasons are kept, and a null list or null entry adds nothing.
            reason.toNicamModel()?.let { recommendation -> add(recommendation) }
        }
    }
}

/**
 * Convert ageRecommendation or reason data to nicam value and accessibility text.
 */
fun String.toNicamModel(): NicamModel? = when (this) {
    "AllAges" -> NicamModel("1", R.string.cd_all_public)
    "Six" -> NicamModel("2", R.string.cd_6_plus)
    "Nine" -> NicamModel("3", R.string.cd_9_plus)
    "Twelve" -> NicamModel("4", R.string.cd_12_plus)
    "Fourteen" -> NicamModel("5", R.string.cd_14_plus)
    "Sixteen" -> NicamModel("6", R.string.cd_16_plus)
    "Eighteen" -> NicamModel("7", R.string.cd_18_plus)
    "Violence" -> NicamModel("g", R.string.cd_violence)
    "Fear" -> NicamModel("a", R.string.cd_scary)
    "Sex" -> NicamModel("s", R.string.cd_seks)
    "CoarseLanguage" -> NicamModel("t", R.string.coarse_language)
    "DrugsAndAlcoholAbuse" -> NicamModel("h", R.string.cd_drugs)
    "Discrimination" -> NicamModel("d", R.string.cd_discrimination)
    else -> null
}
