/*
 * Registers socket listeners and emits or removes route subscriptions by id.
 */
package com.welranex.vinden.module.home.home.presenter;

interface SocketsPresenterInterface {

    void registerListenerSocket();

    void emitChangeRouteSocket(int id);

    void removeIdRoute(int id);
}
