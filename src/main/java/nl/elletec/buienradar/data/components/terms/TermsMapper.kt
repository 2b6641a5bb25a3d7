/*
 * Converts a nullable TermsInfoEntity tree into the domain Terms model level by level: entity,
 * GDPR data, page list, single page, identifier. Each level builds its object inside
 * with(MapperFailureCatcher), unwraps the child level's TResult with getOrReturn, and turns a
 * caught PreviousMapperError into a failed TResult carrying its exception. A null required field
 * makes requireNotNull throw IllegalArgumentException, which these catch blocks do not handle, so
 * it leaves map as a thrown exception and not as a failed TResult.
 */
package nl.elletec.buienradar.data.components.terms

import nl.elletec.buienradar.data.components.terms.TermsInfoEntity.GDPRDataEntity.TermsPageIdentifierEntity.ALL_BRANDS
import nl.elletec.buienradar.data.components.terms.TermsInfoEntity.GDPRDataEntity.TermsPageIdentifierEntity.COLLECT_DATA
import nl.elletec.buienradar.data.components.terms.TermsInfoEntity.GDPRDataEntity.TermsPageIdentifierEntity.DATA_SHARING
import nl.elletec.buienradar.data.components.terms.TermsInfoEntity.GDPRDataEntity.TermsPageIdentifierEntity.DATA_USAGE
import nl.elletec.buienradar.data.components.terms.TermsInfoEntity.GDPRDataEntity.TermsPageIdentifierEntity.WHICH_DATA
import nl.elletec.buienradar.domain.terms.model.Terms
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError

class TermsMapper {

    /**
     * Terms is built from positional arguments, so their order here must follow the Terms
     * constructor.
     */
    fun map(entity: TermsInfoEntity): TResult<Terms> = try {
        TResult.success(with(MapperFailureCatcher) {
            Terms(
                requireNotNull(entity.approved),
                requireNotNull(entity.approvalURL),
                requireNotNull(entity.approvalHTML),
                getOrReturn(mapGdprData(requireNotNull(entity.GDPR)))
            )
        })
    } catch (e: PreviousMapperError) {
        // Catches only PreviousMapperError, which comes from a nested mapper's failure and not
        // from a null field.
        TResult.failure(e.exception)
    }

    private fun mapGdprData(entity: TermsInfoEntity.GDPRDataEntity): TResult<Terms.GDPRData> =
        try {
            TResult.success(with(MapperFailureCatcher) {
                Terms.GDPRData(
                    requireNotNull(entity.ctaButton),
                    requireNotNull(entity.ctaMoreInformation),
                    requireNotNull(entity.introduction),
                    getOrReturn(mapTermsPages(requireNotNull(entity.blocks)))
                )
            })
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }

    /**
     * An empty blocks list maps to a successful empty list; if one page fails, the list is not
     * finished and the whole result fails with that page's exception.
     */
    private fun mapTermsPages(entity: List<TermsInfoEntity.GDPRDataEntity.TermsPageEntity>): TResult<List<Terms.GDPRData.TermsPage>> =
        try {
            TResult.success(with(MapperFailureCatcher) {
                entity.map {
                    getOrReturn(mapTermsPage(it))
                }
            })
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }

    /**
     * A null identifier is stopped by requireNotNull, so mapPageIdentifier only ever receives a
     * non-null constant.
     */
    private fun mapTermsPage(entity: TermsInfoEntity.GDPRDataEntity.TermsPageEntity): TResult<Terms.GDPRData.TermsPage> =
        try {
            TResult.success(with(MapperFailureCatcher) {
                Terms.GDPRData.TermsPage(
                    mapPageIdentifier(requireNotNull(entity.identifier)),
                    requireNotNull(entity.title),
                    requireNotNull(entity.description)
                )
            })
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }

    private fun mapPageIdentifier(
        enumEntity: TermsInfoEntity.GDPRDataEntity.TermsPageIdentifierEntity
    ): Terms.GDPRData.TermsPageIdentifier =
        when (enumEntity) {
            ALL_BRANDS -> Terms.GDPRData.TermsPageIdentifier.ALL_BRANDS
            COLLECT_DATA -> Terms.GDPRData.TermsPageIdentifier.COLLECT_DATA
            WHICH_DATA -> Terms.GDPRData.TermsPageIdentifier.WHICH_DATA
            DATA_USAGE -> Terms.GDPRData.TermsPageIdentifier.DATA_USAGE
            DATA_SHARING -> Terms.GDPRData.TermsPageIdentifier.DATA_SHARING
        }
}
