-- Tables of the server, created at start when missing.
CREATE TABLE IF NOT EXISTS users (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255) NOT NULL UNIQUE,
  password_hash VARCHAR(255) NOT NULL, admin BOOLEAN DEFAULT FALSE NOT NULL);
CREATE TABLE IF NOT EXISTS projects (id INT PRIMARY KEY, name VARCHAR(255) NOT NULL);
CREATE TABLE IF NOT EXISTS user_projects (user_id INT NOT NULL, project_id INT NOT NULL, PRIMARY KEY (user_id, project_id));
CREATE TABLE IF NOT EXISTS active_authors (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255) NOT NULL,
  email VARCHAR(255), last_commit_at TIMESTAMP);
CREATE TABLE IF NOT EXISTS active_author_projects (author_id INT NOT NULL, project_id INT NOT NULL,
  PRIMARY KEY (author_id, project_id));
CREATE TABLE IF NOT EXISTS version_notification_acknowledgements (user_id INT NOT NULL, version VARCHAR(64) NOT NULL,
  acknowledged_at TIMESTAMP NOT NULL, PRIMARY KEY (user_id, version));
CREATE TABLE IF NOT EXISTS license (id INT PRIMARY KEY, jws VARCHAR(16384) NOT NULL, updated_at TIMESTAMP NOT NULL);
CREATE TABLE IF NOT EXISTS developer_configurations (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(255) NOT NULL,
  last_project_id INT);
CREATE TABLE IF NOT EXISTS developer_configuration_projects (config_id INT NOT NULL, project_id INT NOT NULL,
  PRIMARY KEY (config_id, project_id));
CREATE TABLE IF NOT EXISTS project_repositories (project_id INT NOT NULL, path VARCHAR(1024) NOT NULL,
  PRIMARY KEY (project_id, path));
CREATE TABLE IF NOT EXISTS pull_requests (project_id INT NOT NULL, repository_url VARCHAR(1024) NOT NULL,
  review_id VARCHAR(255) NOT NULL, repo_provider VARCHAR(32), head_sha VARCHAR(64), opened_at TIMESTAMP, merged_at TIMESTAMP,
  PRIMARY KEY (project_id, repository_url, review_id));
CREATE TABLE IF NOT EXISTS project_delta_settings (project_id INT PRIMARY KEY, branch_exclusions VARCHAR(1024));
CREATE TABLE IF NOT EXISTS delta_analyses (id BIGINT AUTO_INCREMENT PRIMARY KEY, project_id INT NOT NULL, repository VARCHAR(1024),
  external_review_id VARCHAR(255), provider VARCHAR(32), result_id VARCHAR(64) NOT NULL, resultpath VARCHAR(1024) NOT NULL,
  provider_ref VARCHAR(16384), base_ref VARCHAR(64), head_ref VARCHAR(64), commits VARCHAR(16384), duration_ms BIGINT,
  created_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL);
CREATE INDEX IF NOT EXISTS delta_analyses_by_pr ON delta_analyses (project_id, repository, external_review_id);
CREATE TABLE IF NOT EXISTS delta_suppressions (id BIGINT AUTO_INCREMENT PRIMARY KEY, project_id INT NOT NULL, repo_id VARCHAR(1024),
  file_name VARCHAR(1024), fn_name VARCHAR(512), category VARCHAR(255), reason VARCHAR(2048),
  created_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL);
CREATE TABLE IF NOT EXISTS analyses (id INT AUTO_INCREMENT PRIMARY KEY, project_id INT NOT NULL, path VARCHAR(1024) NOT NULL,
  status VARCHAR(16) NOT NULL, restricted BOOLEAN, started_at TIMESTAMP NOT NULL, analysed_at TIMESTAMP);
CREATE TABLE IF NOT EXISTS analysis_time_series (project_id INT NOT NULL, analysis_id INT NOT NULL, analysed_at TIMESTAMP,
  metric VARCHAR(64) NOT NULL, metric_value DOUBLE, PRIMARY KEY (analysis_id, metric));
CREATE TABLE IF NOT EXISTS project_status_badges (project_id INT NOT NULL, badge VARCHAR(64) NOT NULL, PRIMARY KEY (project_id, badge));
CREATE TABLE IF NOT EXISTS coverage_uploads (id BIGINT AUTO_INCREMENT PRIMARY KEY, project_id INT NOT NULL, repo VARCHAR(1024),
  data VARCHAR(1000000) NOT NULL, created_at TIMESTAMP NOT NULL);
CREATE TABLE IF NOT EXISTS project_coverage_settings (project_id INT PRIMARY KEY, exclusions VARCHAR(4096));
CREATE TABLE IF NOT EXISTS pr_coverage_checks (id BIGINT AUTO_INCREMENT PRIMARY KEY, project_id INT NOT NULL, provider VARCHAR(16) NOT NULL,
  repo_id VARCHAR(1024) NOT NULL, commit_sha VARCHAR(64) NOT NULL, base_ref VARCHAR(1024) NOT NULL, metadata VARCHAR(100000) NOT NULL,
  state VARCHAR(16) NOT NULL, created_at TIMESTAMP NOT NULL);
CREATE TABLE IF NOT EXISTS oauth_access_tokens (token_hash VARCHAR(64) PRIMARY KEY, user_id INT NOT NULL, expires_at BIGINT NOT NULL);
