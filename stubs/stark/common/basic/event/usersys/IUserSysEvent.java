// Plain stand-in for the maker's billing service (stark.common.basic.event.usersys), not served:
// the callbacks the project's screens hand to UserSysEventProxy.
package stark.common.basic.event.usersys;

public interface IUserSysEvent {

    /** Called when the paid feature may run; isMember tells whether the user has paid. */
    interface IPayEventCallback {
        void onPayOk(boolean isMember);
    }

    /** A paid feature with a free allowance that the caller counts itself. */
    interface IPayEventFreeNumCallback extends IPayEventCallback {
        boolean hasRemainFreeNum(int freeNum);
    }
}
