// Stand-in: replaces com.api.common.cache.CommonCacheModule (the maker's common library, not served here).
package com.api.common.cache

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommonCacheModule {
    @Provides
    @Singleton
    fun commonCache(@ApplicationContext context: Context): CommonCache = CommonCache(context)
}
