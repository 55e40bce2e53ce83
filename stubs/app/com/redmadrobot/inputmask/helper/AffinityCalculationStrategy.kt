// Stand-in for com.redmadrobot:input-mask-android's AffinityCalculationStrategy (not served). The
// stand-in listener takes a single format, so the strategy has nothing to choose between; only the
// value the app passes exists.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy { WHOLE_STRING }
