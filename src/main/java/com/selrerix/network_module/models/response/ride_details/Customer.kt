package com.selrerix.network_module.models.response.ride_details

/**
 * The ride's "customer" object; no field of it is read.
 */
class Customer
