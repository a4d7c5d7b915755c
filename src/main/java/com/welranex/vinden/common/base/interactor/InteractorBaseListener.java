package com.welranex.vinden.common.base.interactor;

/**
 * Callbacks every interactor listener gets: a failed request (error) or a refused one (warning),
 * each with the server's message.
 */
public interface InteractorBaseListener {
    void onError(String message);

    void onWarning(String message);
}
