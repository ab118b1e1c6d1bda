/*
 * Holds one Int upload percentage, fixed when the object is built.
 */
package com.dalnotec.scsdk.application.events

class SCEProgressUploadEvent(val percentage: Int)
