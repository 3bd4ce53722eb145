package auth.internal;

public final class ProviderOperation implements AuthOperation{

    public final String providerId;

    @Override
    public final void executeOperation(com.google.firebase.auth.b_2.b_3 listener, Object... args){
        listener.b(providerId, new com.google.firebase.auth.b_2.a_2());
    }

    public ProviderOperation(String provId){
        providerId = provId;
    }

}
