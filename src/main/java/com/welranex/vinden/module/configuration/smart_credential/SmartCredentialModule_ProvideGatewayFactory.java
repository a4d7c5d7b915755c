/*
 * Dagger factory for the smart-credential gateway. It has no dependencies beyond the module, and
 * each get() asks SmartCredentialModule.provideGateway for a new gateway.
 */
package com.welranex.vinden.module.configuration.smart_credential;

import com.welranex.vinden.network.gateway.credential.ISmartCredentialGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SmartCredentialModule_ProvideGatewayFactory implements Factory<ISmartCredentialGateway> {
  private final SmartCredentialModule module;

  public SmartCredentialModule_ProvideGatewayFactory(SmartCredentialModule module) {
    this.module = module;
  }

  @Override
  public ISmartCredentialGateway get() {
    return provideGateway(module);
  }

  public static SmartCredentialModule_ProvideGatewayFactory create(SmartCredentialModule module) {
    return new SmartCredentialModule_ProvideGatewayFactory(module);
  }

  public static ISmartCredentialGateway provideGateway(SmartCredentialModule instance) {
    // Turns a null from the module into a NullPointerException, so a null gateway is never handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideGateway());
  }
}
