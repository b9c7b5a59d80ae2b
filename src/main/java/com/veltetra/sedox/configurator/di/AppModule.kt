/*
 * Tells Hilt to hand out AppNavigator wherever IAppNavigator is injected, as a single instance
 * shared for the whole application lifetime.
 */
package com.veltetra.sedox.configurator.di

import com.veltetra.sedox.configurator.navigation.AppNavigator
import com.veltetra.sedox.configurator.navigation.IAppNavigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    @Binds
    @Singleton
    abstract fun bindAppNavigator(appNavigator: AppNavigator): IAppNavigator
}
