/*
 * Rewrites each form model arriving from upstream before passing it on. The fifth constructor
 * value becomes the campaign's prefillValue and the nineteenth becomes the isPrefilled flag. The
 * email details are then applied, and the result is paired with the campaign payload and emitted
 * downstream, once per upstream value.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.flow.FlowCollector

internal class PrePopulatingFormCollector<T>(
    val downstream: FlowCollector<PrefilledFormData>,
    val prefillSource: Campaign,
    val isPrefilled: Boolean,
    val prefillEmail: String?,
    val emailValid: Boolean,
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // The cast requires every emitted value to be a FormModel; null or any other type throws
        // here.
        val formModel = value as FormModel
        val prefillSrc = this.prefillSource
        // Every other field is carried over from the incoming model.
        val prePopulatedEmailFormModel = formModel.copy(
            formModel.component1(), formModel.component2(), formModel.component3(), formModel.component4(),
            prefillSrc.prefillValue, formModel.component6(), formModel.component7(), formModel.component8(),
            formModel.component9(), formModel.component10(), formModel.component11(), formModel.component12(),
            formModel.component13(), formModel.component14(), formModel.component15(), formModel.component16(),
            formModel.component17(), formModel.component18(), this.isPrefilled, formModel.component20(),
            formModel.component21(), formModel.component22()
        )
        // Applied to the copy, so the model received from upstream is not the one passed on.
        prePopulatedEmailFormModel.setPrePopulatedEmailDetailsToEmailModel(this.prefillEmail, this.emailValid)
        val wd = PrefilledFormData(prePopulatedEmailFormModel, prefillSrc.payload)
        this.downstream.emit(wd)
    }
}
