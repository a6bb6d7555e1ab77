package app.backup;

public class CreditCard extends ObfStatics {
}
