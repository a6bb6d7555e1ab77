package app.backup;

public class AccountDaoHelper extends ObfStatics {
}
