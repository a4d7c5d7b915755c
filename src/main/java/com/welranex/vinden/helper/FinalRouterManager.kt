package com.welranex.vinden.helper

/**
 * Interfaz para gestionar la navegación final de la aplicación.
 *
 * Define métodos para manejar operaciones finales como salir de la app,
 * cerrar sesión e ir a diferentes pantallas finales.
 */
interface FinalRouterManager {

	/**
	 * Sale completamente de la aplicación.
	 */
	fun goExitApp()

	/**
	 * Navega a la pantalla de login.
	 */
	fun goLogin()

	/**
	 * Navega a la pantalla de estado sin conexión a internet.
	 */
	fun goToNoInternetScreen()
}
