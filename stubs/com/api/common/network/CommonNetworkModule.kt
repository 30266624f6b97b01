// Stand-in: replaces com.api.common.network.CommonNetworkModule (the maker's common library, not served
// here). App_HiltComponents names it; nothing the app calls comes from it, so it binds nothing.
package com.api.common.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CommonNetworkModule
