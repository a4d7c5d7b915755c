/*
 * Receives the outcome of a send: a typed error on failure, or the reply's Boolean on success.
 */
package com.welranex.vinden.module.configuration.suggestion_box.data;

import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionError;

public interface SuggestionBoxDataManagerListener {
    void sendSuggestionFail(SuggestionError error);
    void sendSuggestionSuccess(Boolean isSent);
}
