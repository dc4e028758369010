package net.quadavan.bedwars._11;

public interface bedwarsq$4 {

    public void bedwars2();
}
