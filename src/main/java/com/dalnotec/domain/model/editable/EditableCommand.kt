/*
 * Contract for objects that build label-keyed maps of EditableObject entries.
 */
package com.dalnotec.domain.model.editable

interface EditableCommand{
    fun execute():Map<String, EditableObject>
}
