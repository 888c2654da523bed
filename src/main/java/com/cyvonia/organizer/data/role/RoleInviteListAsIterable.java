/*
 * Serves as the mapper for flatMapIterable in RoleRepositoryImpl.getRoleInvites. Because it
 * returns the list itself, each invite is then emitted on its own. The class is raw-typed, so the
 * cast in apply is what fixes the input to a List.
 */
package com.cyvonia.organizer.data.role;

import io.reactivex.functions.Function;

import java.util.List;

// Hands the role list to RoleRepositoryImpl and passes the same list on
public final class RoleInviteListAsIterable implements Function {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final RoleInviteListAsIterable INSTANCE = new RoleInviteListAsIterable();

    private RoleInviteListAsIterable() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        List list = (List) obj;
        RoleRepositoryImpl.handOnRoleInvites(list);
        // Returns the same list so later stages receive it.
        return list;
    }
}
