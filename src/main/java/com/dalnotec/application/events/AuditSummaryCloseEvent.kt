/*
 * Holds no data, so an instance carries meaning only through its type.
 */
package com.dalnotec.application.events

class AuditSummaryCloseEvent
