/*
 * Declares the Hilt entry point installed in FragmentComponent; the component implements its
 * single method to fill the injected fields of SearchRoutesHomeFragment.
 */
package com.welranex.vinden.module.home.home.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchRoutesHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchRoutesHomeFragment_GeneratedInjector {
  void injectSearchRoutesHomeFragment(SearchRoutesHomeFragment searchRoutesHomeFragment);
}
