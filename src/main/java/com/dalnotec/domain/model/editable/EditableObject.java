/*
 * Wraps any object with two flags that say whether it may be edited and whether it may be deleted.
 * All three fields stay changeable through setters after construction.
 */
package com.dalnotec.domain.model.editable;

public class EditableObject {

    private boolean allowEdit;
    private boolean allowDelete;
    private Object object;

    /**
     * Leaves allowDelete at the Java default of false, so an object built this way is not
     * deletable until setAllowDelete(true) is called.
     */
    public EditableObject(Object object, boolean allowEdit) {
        this.object = object;
        this.allowEdit = allowEdit;
    }

    public EditableObject(Object object, boolean allowEdit, boolean allowDelete) {
        this.object = object;
        this.allowEdit = allowEdit;
        this.allowDelete = allowDelete;
    }

    public boolean isAllowEdit() {
        return allowEdit;
    }

    public void setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isAllowDelete() {
        return allowDelete;
    }

    public void setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }
}
