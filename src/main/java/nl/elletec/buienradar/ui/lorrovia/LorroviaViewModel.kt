/*
 * Hilt-provided ViewModel that takes a LorroviaRepository in its constructor and declares no
 * properties or methods of its own.
 */
package nl.elletec.buienradar.ui.lorrovia

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.lorrovia.LorroviaRepository

@HiltViewModel
class LorroviaViewModel @Inject constructor(
    lorroviaRepository: LorroviaRepository
) : ViewModel()
