// Stand-in: replaces com.api.common.ad.module.AdModule (the maker's ad library, not rebuilt here).
package com.api.common.ad.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AdModule {
    @Provides
    @Singleton
    fun adControl(): ADControl = ADControl()
}
