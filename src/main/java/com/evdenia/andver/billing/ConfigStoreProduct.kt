/*
 * Pairs a store SKU string with a flag marking it auto-renewable.
 */
package com.evdenia.andver.billing

data class ConfigStoreProduct (val sku: String, val autoRenewable: Boolean)
