/*
 * Holds one Int download percentage, fixed when the object is built.
 */
package com.dalnotec.scsdk.application.events

class SCEProgressDownloadEvent(val percentage: Int)
