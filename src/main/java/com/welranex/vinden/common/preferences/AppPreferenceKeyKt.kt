/*
 * Lets callers read and write DataStorageWrapper entries by AppPreferenceKey. Each call forwards
 * the key's string value and keeps the reified type for JSON conversion.
 */
@file:JvmName("AppPreferenceKeyKt")

package com.welranex.vinden.common.preferences

inline fun <reified T: Any> DataStorageWrapper.getValueByKey(
    key: AppPreferenceKey,
    defaultValue: T
) = getValue(key.value, defaultValue)

inline fun <reified T: Any> DataStorageWrapper.setValueByKey(
    key: AppPreferenceKey,
    value: T
) = setValue(key.value, value)
