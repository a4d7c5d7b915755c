package com.welranex.vinden.common.base.managerlistener;

import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;

import java.util.List;

/**
 * Callbacks a data manager hands to its listener besides its own results.
 */
public interface ManagerListener {
    void onError(String message);

    void onWarning(String message);

    void onCode(String message);

    void onMap(String message);

    void onGender(List<GenderDTO> list);
}
