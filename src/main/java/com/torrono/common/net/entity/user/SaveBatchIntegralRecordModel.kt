/*
 * An empty class that declares no fields, methods or constructor parameters.
 */
package com.torrono.common.net.entity.user

class SaveBatchIntegralRecordModel
