package net.quadavan.bedwars._30._40;

// Who receives a chat message (see bedwarsl.applyRecipientFilter)
public enum ChatAudience {
    bedwarsu, // everyone
    bedwarsa, // spectators and holders of the spectator-chat permission
    bedwars2  // the sender's team
}
