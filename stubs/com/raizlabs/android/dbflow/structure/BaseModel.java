// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), not served by any registry: BaseModel,
// here only for its Action, the kind of change a model notifier announces.
package com.raizlabs.android.dbflow.structure;

public class BaseModel {

    public enum Action {
        SAVE,
        DELETE
    }
}
