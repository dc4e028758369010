package net.quadavan.bedwars._11;

public interface Callback {

    public void call();
}
