/*
 * Callback for the interactor's clients, with the same two outcomes that the data manager reports.
 */
package com.welranex.vinden.module.configuration.suggestion_box.interactor;

import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionError;

public interface SuggestionBoxInteractorListener {
    void sendSuggestionFail(SuggestionError error);
    void sendSuggestionSuccess(Boolean isSent);
}
