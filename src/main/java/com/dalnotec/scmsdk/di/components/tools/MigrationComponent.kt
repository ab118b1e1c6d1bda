/*
 * Builds a ScmMigration by creating a child Kodein container that extends the root graph, binds it
 * to a MigrationInteractor, and resolves it at once.
 */
package com.dalnotec.scmsdk.di.components.tools

import com.dalnotec.scmsdk.api.features.migration.ScmMigration
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.di.ValidatorTag
import com.dalnotec.scmsdk.domain.logic.migration.MigrationInteractor
import org.kodein.di.*

class MigrationComponent(private val rootScope: DI) {

    fun provideMigration(): ScmMigration {
        // Each call builds a new container and a new interactor.
        return DI.direct {
            extend(rootScope)
            bind<ScmMigration>() with provider {
                // The tags select the failure exception mapper and the empty-value validator, and
                // the untagged arguments resolve by type from rootScope.
                MigrationInteractor(
                    instance(ExceptionMapperTag.Failure),
                    instance(ValidatorTag.EmptyValue),
                    instance(),
                    instance(),
                    instance()
                )
            }
        }
            .instance()
    }
}
