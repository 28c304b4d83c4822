package unnamed;

public final class IdentityContentReceiver implements rc3 {

    @Override
    public final no0 onReceiveContent(no0 payload) {
        return payload;
    }
}
