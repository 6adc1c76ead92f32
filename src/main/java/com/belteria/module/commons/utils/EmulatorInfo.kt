package com.belteria.module.commons.utils

/**
 * Result of the emulator check: whether one was found, its type name and the marks that matched.
 */
data class EmulatorInfo(
    val isVm: Boolean,
    val name: String,
    val tag1: String? = null
)
