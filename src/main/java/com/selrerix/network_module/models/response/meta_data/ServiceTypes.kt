package com.selrerix.network_module.models.response.meta_data

/**
 * The meta reply's "service_types" object; no field of it is read.
 */
class ServiceTypes
