/*
 * Serializable Command carrying a customer batch number, production and expiration dates, and the
 * collect* fields.
 */
package com.gardania.sellerwho.v3.batch

import java.io.Serializable

/**
 * Every property is nullable with a null default, so it can be created empty or with any named
 * subset.
 */
class BatchCommandV3(var customerBatchNo: String? = null,
                                var productionDate: String? = null,
                                var expirationDate: String? = null,
                                var collectExampleUrl: String? = null,
                                var collectProductionBatch:String? = null,
                                var collectProductionDate:String? = null,
                                var collectExpirationDate:String? = null,
                                var collectExceptionType:String? = null,
                                var collectType:String? = null): Command(), Serializable
