/*
 * Use case that passes the watch check straight to ScreenRepository; GetScreenType tests it before
 * anything else.
 */
package nl.elletec.buienradar.domain.screen.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.screen.ScreenRepository

class IsWatch @Inject constructor(
    private val screenRepository: ScreenRepository
) {

    operator fun invoke(): Boolean {
        return screenRepository.isWatch()
    }
}
