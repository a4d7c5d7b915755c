/*
 * Builds the change-password data manager from three inputs: the account gateway, a
 * DaoSessionClient and an Android Context. get() takes one value from each provider, in that
 * order, and passes them to the module's provideDataManager, and the result is checked for null
 * before it is returned. The factory keeps no instance of its own, so every get() call resolves
 * the providers again and runs the module method again.
 */
package com.welranex.vinden.module.session.change_password;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManagerInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvideDataManagerFactory implements Factory<ChangePasswordDataManagerInterface> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public ChangePasswordModule_ProvideDataManagerFactory(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordDataManagerInterface get() {
    // Whether repeated calls share the same gateway, client or context depends on how those
    // providers were built, not on this factory.
    return provideDataManager(accountGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static ChangePasswordModule_ProvideDataManagerFactory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new ChangePasswordModule_ProvideDataManagerFactory(accountGatewayProvider, clientProvider, contextProvider);
  }

  public static ChangePasswordDataManagerInterface provideDataManager(IAccountGateway accountGateway,
      DaoSessionClient client, Context context) {
    // A null data manager from the module fails here with NullPointerException instead of reaching
    // whatever is injected with it.
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.provideDataManager(accountGateway, client, context));
  }
}
