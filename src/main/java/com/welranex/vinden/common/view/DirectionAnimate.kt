/*
 * Two horizontal directions, left and right, for animations.
 */
package com.welranex.vinden.common.view

enum class DirectionAnimate {
    LEFT, RIGHT
}
