/*
 * Exposes whether the alert use case reports an error as observable data; the value stays unset
 * until checkAlertError runs, and each call queries again and posts the result.
 */
package nl.elletec.buienradar.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.usecases.HasAlertError

class AlertMenuBadgeViewModel @Inject constructor(
    private val hasAlertErrorUseCase: HasAlertError
) : ViewModel() {

    val alertError: LiveData<Boolean>
        get() = mutableAlertError

    private val mutableAlertError = MutableLiveData<Boolean>()

    fun checkAlertError() {
        mutableAlertError.postValue(hasAlertErrorUseCase())
    }
}
