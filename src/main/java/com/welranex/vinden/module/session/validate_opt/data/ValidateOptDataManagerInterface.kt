/*
 * Data-layer interface for this screen. It extends the user data manager interface, adds local
 * storage for the user, wallet and favorites, and adds the async account requests. Their results
 * come back through the listener registered with setListener.
 */
package com.welranex.vinden.module.session.validate_opt.data

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.network.gateway.userdata.IUserDataDataManagerInterface

interface ValidateOptDataManagerInterface: IUserDataDataManagerInterface {

    fun getUser(): User?
    fun insertUser(user: User)
    fun insertFavorites(favorites: List<Favorite>)
    fun insertWallet(wallet: Wallet)
    fun reSendCode(email: String)
    fun verifyCode(email: String, token: String)
    fun setListener(validateOptDataManagerListerner: ValidateOptDataManagerListerner)
    fun reSendCodeComplement(email: String)
    /**
     * Matches the Interactor's verifyCodeComplement and uses the complement endpoint.
     */
    fun verifyCodeComplemnent(email: String, token: String)
    fun validateWallet()

}
