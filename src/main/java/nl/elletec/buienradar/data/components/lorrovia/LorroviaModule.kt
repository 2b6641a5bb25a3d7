package nl.elletec.buienradar.data.components.lorrovia

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import nl.elletec.buienradar.domain.lorrovia.LorroviaRepository

@Module
@InstallIn(ViewModelComponent::class)
interface LorroviaModule {

	/**
	 * Each ViewModel scope gets its own repository, all sharing the singleton LorroviaService.
	 */
	@Binds
	fun provideLorroviaRepository(lorroviaDataRepository: LorroviaDataRepository): LorroviaRepository
}
