/*
 * Wraps an injected ScreenRepository so callers can invoke the instance directly and get its
 * isWatch result.
 */
package nl.elletec.radargraph.domain.screen.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.screen.ScreenRepository

class IsWatch @Inject constructor(private val screenRepository: ScreenRepository) {

    operator fun invoke(): Boolean {
        return screenRepository.isWatch()
    }
}
