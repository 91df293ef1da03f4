/*
 * A Dagger component built on ApplicationComponent and ActivityModule that declares no provision
 * or injection methods.
 */
package com.tormetra.priravo.di.component;

import com.tormetra.priravo.di.module.ActivityModule;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)

public interface ActivityComponent {
}
