package net.quadavan.bedwars._41._40._40;

public interface bedwarsg$2 {
    void run();
}
