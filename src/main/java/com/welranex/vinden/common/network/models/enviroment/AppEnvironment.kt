/*
 * Names deployment environments, each with a fixed integer rawValue from 0 to 4.
 */
package com.welranex.vinden.common.network.models.enviroment

enum class AppEnvironment(val rawValue: Int) {
    production(0),
    qa(1),
    dev(2),
    general(3),
    mrp(4),
}
