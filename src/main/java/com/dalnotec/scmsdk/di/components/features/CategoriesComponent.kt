package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.categories.ScmCategories
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.logic.categories.CategoriesInteractor
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

internal class CategoriesComponent(
    private val rootScope: DI
) {

    fun provideCategories(): ScmCategories {
        // A fresh child container per call, extending the root graph that holds the categories
        // repository and the user repository.
        val directDI = DI.direct {
            extend(rootScope)
            bind<ScmCategories>() with provider {
                CategoriesInteractor(
                    categoriesRepository = instance(),
                    userRepository = instance(),
                    failureMapper = instance(ExceptionMapperTag.Failure)
                )
            }
        }
        return directDI.instance<ScmCategories>()
    }
}
