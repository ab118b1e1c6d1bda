/*
 * Follows the environment repository and mirrors its state into the home view state. Repository
 * work runs on the model's background dispatcher, and each emission is reduced in the scope given
 * to invoke. A Success sets the uppercased title of the current environment and shows the section,
 * while NoAccess hides it.
 */
package com.dalnotec.features.home

import com.dalnotec.scsdk.domain.models.environments.GetEnvironmentsState
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

/** ----------------------------------------------------------------------------------------------------------------------- */
/** ----------------------------------------------- Environment ------------------------------------------------------------*/
/** ----------------------------------------------------------------------------------------------------------------------- */
internal class HomeViewModelClosure11(
    private val environmentRepo: EnvironmentsRepository,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the upstream work to the background dispatcher. The collect below and
        // the reduce calls stay in the caller's context.
        val flow = environmentRepo.subscribeOnEnvironments().flowOn(model.dispatcherProvider.background())
        flow.collect { state ->
            when (state) {
                is GetEnvironmentsState.Success -> {
                    // The first environment marked current wins; if none is current the title
                    // becomes empty, yet environmentVisibility is still set to true.
                    val selectedEnvironmentTitle = state.environments.firstOrNull { env -> env.isCurrent }
                        ?.title?.uppercase(Locale.ROOT) ?: ""
                    // Example: environments titled "dev" (not current) and "prod" (current) give
                    // the title PROD.
                    model.reduce(scope) {
                        it.copy(selectedEnvironmentTitle = selectedEnvironmentTitle, environmentVisibility = true)
                    }
                }

                is GetEnvironmentsState.NoAccess -> model.reduce(scope) { it.copy(environmentVisibility = false) }
            }
        }
    }
}
