/*
 * Entry point through which the singleton component injects members into the DraretorApp
 * application object; SingletonC implements it.
 */
package com.draretor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DraretorApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DraretorApp_GeneratedInjector {
  void injectDraretorApp(DraretorApp application);
}
