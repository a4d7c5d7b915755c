package com.welranex.vinden.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.home.status_connection_internet.view.StatusConnectionInternetActivity
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Implementación de [FinalRouterManager] para la navegación final de la app.
 *
 * - Utiliza [com.welranex.vinden.helper.data_intent.IntentParameterHelper] para pasar parámetros tipados a Activities destino.
 * - [context] debe ser un Context válido (Activity o Application). Si es una Activity, se cierra tras el logout.
 *
 * @property context Contexto usado para lanzar Activities.
 * @property sessionManager Gestor de sesión de usuario.
 */
class FinalRouterManagerImp @Inject constructor(
	private val context: Context,
	private val sessionManager: SessionManager
) : FinalRouterManager {

	override fun goExitApp() {
		// Ends the process at once with status 0. No Activity lifecycle callbacks run.
		exitProcess(0)
	}

	/**
	 * Flujo de logout: limpia la sesión usando [SessionManager],
	 * lanza [LoginOptionActivity] con el parámetro LOGOUT_DIALOG_LOGIN en true
	 * y luego cierra la Activity actual si es posible.
	 */
	override fun goLogin() {
		// The session is cleared before the login screen starts, so that screen sees no session.
		sessionManager.clearSession()

		val intent = Intent(context, LoginOptionActivity::class.java)
		// Tells the login screen to show its logout dialog.
		IntentParameterHelper.putParameter(intent, ParameterKey.LOGOUT_DIALOG_LOGIN, true)

		// CLEAR_TASK with NEW_TASK drops the whole back stack. NEW_TASK is also required when
		// context is not an Activity.
		intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
		context.startActivity(intent)

		(context as? Activity)?.finish()
	}

	override fun goToNoInternetScreen() {
		// Uses the same flags but passes no parameters. The calling Activity is not finished here.
		val intent = Intent(context, StatusConnectionInternetActivity::class.java)
		intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
		context.startActivity(intent)
	}
}
