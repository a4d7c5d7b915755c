/*
 * Passes the register module's requests through to the data manager and relays its answers back to
 * one listener. The constructor subscribes this object to the data manager, so results come back
 * here asynchronously. Each callback forwards to the listener unchanged.
 */
package com.welranex.vinden.module.session.register.interactor;

import com.welranex.vinden.module.session.register.data.RegisterDataManagerInterface;
import com.welranex.vinden.module.session.register.data.RegisterDataManagerListener;
import com.welranex.vinden.network.gateway.accounts.dto.request.RegisterUserRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO;

import java.util.List;

import javax.inject.Inject;

public class RegisterIterator implements RegisterInteractorInterface, RegisterDataManagerListener {

    private final RegisterDataManagerInterface dataManager;
    private RegisterInteactorListener inteactorListener;

    @Inject
    public RegisterIterator(RegisterDataManagerInterface dataManager) {
        this.dataManager = dataManager;
        // Subscribing here, before any request is made, ensures that no data manager callback
        // arrives without this object as its receiver.
        this.dataManager.setListener(this);
    }

    @Override
    public void onError(String error) {
        // setListener must have been called before any data manager callback arrives, because the
        // field is dereferenced without a null check.
        this.inteactorListener.onError(error);
    }

    @Override
    public void onWarning(String error) {
        this.inteactorListener.onWarning(error);
    }

    @Override
    public void gender() {
        // The gender list comes back later through onGender, not as a return value.
        this.dataManager.getGender();
    }

    @Override
    public void onGender(List<GenderDTO> dto) {
        this.inteactorListener.onGender(dto);
    }

    @Override
    public void register(RegisterUserRequestDTO dto) {
        this.dataManager.register(dto);
    }

    @Override
    public void onRegister(RegisterUserResponseDTO dto) {
        this.inteactorListener.onRegister(dto);
    }

    @Override
    public void setListener(RegisterInteactorListener listener) {
        this.inteactorListener = listener;
    }

    @Override
    public void onCode(String code) {

    }

    @Override
    public void onMap(String map) {

    }
}
