package com.tormetra.priravo.di.component;

import com.tormetra.priravo.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped; declares no provision or injection methods, so it exposes nothing to
 * dependents.
 */
@Singleton
@Component(modules = {
        ApplicationModule.class})
public interface ApplicationComponent {

}
