/*
 * Carries a List of Subsidiary values, keeping the list reference exactly as it was passed in.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.Subsidiary

class SCELoadSubsidiaryListEvent(val data: List<Subsidiary>)
